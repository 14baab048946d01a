plugins {
  kotlin("jvm")
  `java-library`
}
