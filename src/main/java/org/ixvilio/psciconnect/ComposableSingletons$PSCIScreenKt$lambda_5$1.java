package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda5: the member card's avatar placeholder.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_5$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getMemberAvatar();
}
