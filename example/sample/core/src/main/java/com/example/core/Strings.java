/*
 * Upper-cases text in the default locale; a null text throws NullPointerException.
 */
package com.example.core;

public final class Strings {
  public static String shout(String text) {
    return text.toUpperCase();
  }
}
