package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda8: the member detail bar's close icon.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_8$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getCloseIcon();
}
