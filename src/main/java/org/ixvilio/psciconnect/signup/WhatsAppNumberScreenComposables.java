/*
 * A single static ComposableLambda for the number-entry screen's heading, keyed and with tracking
 * off, built at class initialisation.
 */
package org.ixvilio.psciconnect.signup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WhatsAppNumberScreenComposables {
    public static final ComposableLambda heading = ComposableLambdaKt.composableLambdaInstance(844996238, false, WhatsAppNumberScreenSingletons.INSTANCE.getHeading());

}
