/*
 * Holds one process-wide map from Long keys to ChatSession values, kept in insertion order by
 * LinkedHashMap.
 */
package com.jalriza.chat.fragment;

import com.jalriza.chat.db.entity.ChatSession;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentRegistry {
   public static final FragmentRegistry INSTANCE = new FragmentRegistry();
   public static final Map<Long, ChatSession> registry = new LinkedHashMap<>();

   /**
    * Returns the shared static map itself, so changes made by any caller are seen by all.
    */
   public final Map<Long, ChatSession> getRegistry(){
      return registry;
   }
}
