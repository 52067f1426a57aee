/*
 * Exposes one class-name string from QuavevelStrings; being abstract, the class is not
 * instantiated directly.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

public abstract class ReviewConstants {

    public static final String reviewClassName = QuavevelStrings.google_review_class_name;
}
