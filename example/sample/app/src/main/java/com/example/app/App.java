package com.example.app;

import com.example.lib.Greeter;

public class App {
  public static void main(String[] args) {
    System.out.println(new Greeter().greet("app"));
  }
}
