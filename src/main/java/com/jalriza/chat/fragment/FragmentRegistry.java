package com.jalriza.chat.fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentRegistry {
   public static final FragmentRegistry INSTANCE = new FragmentRegistry();
   /**
    * Static, so every instance returns this same insertion-ordered map.
    */
   public static final Map registry = new LinkedHashMap<>();

   public final Map getRegistry(){
      return registry;
   }
}
