/*
 * Holds an image string and a name, and implements Serializable.
 */
package com.jalriza.chat.data

import java.io.Serializable

data class GiftMsg(val image: String, val name: String) : Serializable
