/*
 * Exposes the profile screen's fixed UI pieces (title, icons, dialog titles, field labels and
 * button texts) as static ComposableLambda fields. Each field wraps a lambda taken from
 * ProfileScreenSingletons and gives it its own integer key, with tracking turned off. All fields
 * are created once, when the class is initialised.
 */
package org.ixvilio.psciconnect;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and made only of static fields, so it is used without creating an instance.
 */
public abstract class ProfileScreenComposables {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-1752867826, false, ProfileScreenSingletons.INSTANCE.getTitle());
    public static final ComposableLambda editIcon = ComposableLambdaKt.composableLambdaInstance(-1498927952, false, ProfileScreenSingletons.INSTANCE.getEditIcon());
    public static final ComposableLambda profilePicture = ComposableLambdaKt.composableLambdaInstance(182231174, false, ProfileScreenSingletons.INSTANCE.getProfilePicture());
    public static final ComposableLambda signOutText = ComposableLambdaKt.composableLambdaInstance(669116790, false, ProfileScreenSingletons.INSTANCE.getSignOutText());
    public static final ComposableLambda deleteAccountText = ComposableLambdaKt.composableLambdaInstance(-1273061675, false, ProfileScreenSingletons.INSTANCE.getDeleteAccountText());
    public static final ComposableLambda editDialogTitle = ComposableLambdaKt.composableLambdaInstance(162463173, false, ProfileScreenSingletons.INSTANCE.getEditDialogTitle());
    public static final ComposableLambda nameLabel = ComposableLambdaKt.composableLambdaInstance(878033097, false, ProfileScreenSingletons.INSTANCE.getNameLabel());
    public static final ComposableLambda emailLabel = ComposableLambdaKt.composableLambdaInstance(-1001722614, false, ProfileScreenSingletons.INSTANCE.getEmailLabel());
    public static final ComposableLambda phoneLabel = ComposableLambdaKt.composableLambdaInstance(-539078530, false, ProfileScreenSingletons.INSTANCE.getPhoneLabel());
    public static final ComposableLambda companyLabel = ComposableLambdaKt.composableLambdaInstance(-888142361, false, ProfileScreenSingletons.INSTANCE.getCompanyLabel());
    public static final ComposableLambda designationLabel = ComposableLambdaKt.composableLambdaInstance(-316913018, false, ProfileScreenSingletons.INSTANCE.getDesignationLabel());
    /**
     * Wraps the same getCancelText() lambda as deleteCancelText below; the two differ only in
     * their key.
     */
    public static final ComposableLambda editCancelText = ComposableLambdaKt.composableLambdaInstance(254316325, false, ProfileScreenSingletons.INSTANCE.getCancelText());
    /**
     * Reuses the getDeleteAccountText() lambda that deleteAccountText also wraps, under a separate
     * key.
     */
    public static final ComposableLambda deleteDialogTitle = ComposableLambdaKt.composableLambdaInstance(825545668, false, ProfileScreenSingletons.INSTANCE.getDeleteAccountText());
    public static final ComposableLambda deleteDialogText = ComposableLambdaKt.composableLambdaInstance(2093596971, false, ProfileScreenSingletons.INSTANCE.getDeleteDialogText());
    public static final ComposableLambda deleteCancelText = ComposableLambdaKt.composableLambdaInstance(98442532, false, ProfileScreenSingletons.INSTANCE.getCancelText());
    public static final ComposableLambda retryText = ComposableLambdaKt.composableLambdaInstance(-101361608, false, ProfileScreenSingletons.INSTANCE.getRetryText());
    /**
     * Like retryText, this is one of the plain text pieces and needs no parameters from the
     * screen.
     */
    public static final ComposableLambda dismissText = ComposableLambdaKt.composableLambdaInstance(975191801, false, ProfileScreenSingletons.INSTANCE.getDismissText());

}
