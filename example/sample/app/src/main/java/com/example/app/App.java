/*
 * Each App keeps Greeter's greeting for "app", which reads "HELLO, APP".
 */
package com.example.app;

import com.example.lib.Greeter;

public class App {
  String greeting = new Greeter().greet("app");
}
