// Stand-in for the sw926 ImageFileSelector library (not served by Maven Central): only what this
// app uses, which is the type of a field it never calls.
package com.sw926.imagefileselector;

public class ImageFileSelector {
}
