package dbapi;

import guards.Guards;
import java.util.List;
import java.util.regex.Pattern;

/** Stand-in for a field path: its names, each nested in the one before. */
public final class FieldRef {
   /** Characters a field name given as one string may not hold. */
   public static final Pattern RESERVED = Pattern.compile("[~*/\\[\\]]");

   public final List<String> internalPath;

   private FieldRef(List<String> internalPath) {
      this.internalPath = internalPath;
   }

   public static FieldRef of(String... names) {
      for (String name : names) Guards.checkArgument(!name.isEmpty(), "Field names must not be empty.");
      return new FieldRef(List.of(names));
   }
}
