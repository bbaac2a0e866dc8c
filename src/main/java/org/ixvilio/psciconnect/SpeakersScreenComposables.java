/*
 * Holds three static ComposableLambda pieces for the speakers screen: title, back icon and refresh
 * icon. Each wraps a lambda from SpeakersScreenSingletons under its own integer key, with tracking
 * off.
 */
package org.ixvilio.psciconnect;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SpeakersScreenComposables {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-22843017, false, SpeakersScreenSingletons.INSTANCE.getTitle());
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(532085176, false, SpeakersScreenSingletons.INSTANCE.getBackIcon());
    public static final ComposableLambda refreshIcon = ComposableLambdaKt.composableLambdaInstance(-2135489534, false, SpeakersScreenSingletons.INSTANCE.getRefreshIcon());

}
