/*
 * Empty abstract base; it adds no fields, methods or constructors to subclasses.
 */
package com.jalriza.store.fragment;

public abstract class StoreFragmentBase {

}
