plugins {
  id("com.android.library")
}

android {
  namespace = "com.example.android"
  buildFeatures {
    androidResources = true
  }
}
