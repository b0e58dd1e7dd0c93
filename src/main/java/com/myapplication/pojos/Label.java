package com.myapplication.pojos;

/** A text label of a template ("Labels"); the editor only counts them. */
public final class Label {
}
