package com.jalriza.business.util;

public abstract class UtilityBaseMarker {

}
