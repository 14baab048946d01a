/*
 * Greets a name as "Hello, " plus the name, upper-cased by Strings.shout.
 */
package com.example.lib

import com.example.core.Strings

class Greeter {
  fun greet(name: String) = Strings.shout("Hello, $name")
}
