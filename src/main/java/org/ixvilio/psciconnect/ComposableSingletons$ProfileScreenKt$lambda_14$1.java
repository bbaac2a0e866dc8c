package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda14: the delete dialog's text.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_14$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getDeleteDialogText();
}
