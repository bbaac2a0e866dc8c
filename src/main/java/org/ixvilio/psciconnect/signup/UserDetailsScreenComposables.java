/*
 * Supplies the user-details signup screen's label and icon pieces as static ComposableLambda
 * fields. Each field wraps a lambda from UserDetailsScreenSingletons under its own integer key,
 * with tracking off. All fields are built once, when the class is initialised.
 */
package org.ixvilio.psciconnect.signup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static fields, so it serves as a holder and is never instantiated.
 */
public abstract class UserDetailsScreenComposables {
    public static final ComposableLambda collegeNameLabel = ComposableLambdaKt.composableLambdaInstance(-1773184377, false, UserDetailsScreenSingletons.INSTANCE.getCollegeNameLabel());
    public static final ComposableLambda yearOfStudyLabel = ComposableLambdaKt.composableLambdaInstance(-230196738, false, UserDetailsScreenSingletons.INSTANCE.getYearOfStudyLabel());
    public static final ComposableLambda fullNameLabel = ComposableLambdaKt.composableLambdaInstance(587698623, false, UserDetailsScreenSingletons.INSTANCE.getFullNameLabel());
    public static final ComposableLambda branchLabel = ComposableLambdaKt.composableLambdaInstance(1405593984, false, UserDetailsScreenSingletons.INSTANCE.getBranchLabel());
    /**
     * The two icon pieces; the four fields above are form labels.
     */
    public static final ComposableLambda warningIcon = ComposableLambdaKt.composableLambdaInstance(-2071477951, false, UserDetailsScreenSingletons.INSTANCE.getWarningIcon());
    public static final ComposableLambda dismissIcon = ComposableLambdaKt.composableLambdaInstance(-1146740544, false, UserDetailsScreenSingletons.INSTANCE.getDismissIcon());

}
