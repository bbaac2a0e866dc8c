package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda13: the delete dialog's title.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_13$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getDeleteAccountText();
}
