package com.example.android

object Widget {
  const val NAME = "widget"
}
