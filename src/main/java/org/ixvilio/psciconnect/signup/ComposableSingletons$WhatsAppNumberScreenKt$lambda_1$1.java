package org.ixvilio.psciconnect.signup;

/**
 * Body of WhatsAppNumberScreenComposables.whatsAppNumberLambda1: the step's heading.
 */
final class ComposableSingletons$WhatsAppNumberScreenKt$lambda_1$1 {
    static final Object b = WhatsAppNumberScreenSingletons.INSTANCE.getHeading();
}
