/*
 * Empty abstract class with no fields or methods for subclasses to use.
 */
package com.jalriza.business.fragment;

public abstract class FragmentViewModelBase {

}
