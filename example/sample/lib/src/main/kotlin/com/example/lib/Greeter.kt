package com.example.lib

class Greeter {
  fun greet(name: String) = "Hello, $name"
}
