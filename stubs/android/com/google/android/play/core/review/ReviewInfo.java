package com.google.android.play.core.review;

/** Stand-in for Play Core's in-app review: the go-ahead to show the review flow. */
public class ReviewInfo {
    ReviewInfo() {
    }
}
