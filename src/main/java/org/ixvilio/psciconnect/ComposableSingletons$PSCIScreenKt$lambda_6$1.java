package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda6: the member card's arrow.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_6$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getMemberArrow();
}
