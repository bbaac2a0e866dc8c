package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda4: the Pillars tab's header when the content has no pillars.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_4$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getPillarsHeader();
}
