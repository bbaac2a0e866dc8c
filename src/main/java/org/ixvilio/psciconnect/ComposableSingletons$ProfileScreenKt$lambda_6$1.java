package org.ixvilio.psciconnect;

/**
 * Body of ProfileScreenComposables.profileScreenLambda6: the edit dialog's title.
 */
final class ComposableSingletons$ProfileScreenKt$lambda_6$1 {
    static final Object b = ProfileScreenSingletons.INSTANCE.getEditDialogTitle();
}
