package org.ixvilio.psciconnect;

/**
 * Body of PsciScreenComposables.psciScreenLambda7: the member detail bar's title.
 */
final class ComposableSingletons$PSCIScreenKt$lambda_7$1 {
    static final Object b = PSCIScreenSingletons.INSTANCE.getMemberDetailTitle();
}
