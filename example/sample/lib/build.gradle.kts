plugins {
  kotlin("jvm")
  `java-library`
}

dependencies {
  api(project(":core"))
}
