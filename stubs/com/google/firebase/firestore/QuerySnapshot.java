package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

/** Stand-in for a query's result: its documents. */
public final class QuerySnapshot {
   private final List<JSONObject> documents;

   public QuerySnapshot(List<JSONObject> documents) {
      this.documents = documents;
   }

   /** Each document as a new T, its fields set by name (names T lacks are skipped). */
   public <T> List<T> toObjects(Class<T> type) {
      List<T> out = new ArrayList<>();
      try {
         for (JSONObject doc : documents) {
            T obj = type.getDeclaredConstructor().newInstance();
            for (Iterator<String> keys = doc.keys(); keys.hasNext(); ) {
               String key = keys.next();
               try {
                  Field f = type.getDeclaredField(key);
                  f.setAccessible(true);
                  f.set(obj, doc.isNull(key) ? null : doc.get(key));
               } catch (NoSuchFieldException ignored) {
               }
            }
            out.add(obj);
         }
      } catch (Exception e) {
         throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
      }
      return out;
   }
}
