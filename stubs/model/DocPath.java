package model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a resource path: its slash-separated segments. */
public final class DocPath {
   public final List<String> segments = new ArrayList<>();

   public static DocPath fromString(String path) {
      DocPath p = new DocPath();
      for (String s : path.split("/")) if (!s.isEmpty()) p.segments.add(s);
      return p;
   }

   public String canonical() {
      return String.join("/", segments);
   }
}
