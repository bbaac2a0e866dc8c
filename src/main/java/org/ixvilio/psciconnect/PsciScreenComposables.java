/*
 * Provides the static ComposableLambda pieces for one screen: section titles, headers, member-row
 * avatar and arrow, the member detail title, a close icon and a list-end item. Each field wraps a
 * lambda from PSCIScreenSingletons with its own integer key and tracking off. All of them are
 * created once, when the class is initialised.
 */
package org.ixvilio.psciconnect;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static fields; callers read the fields and never create an instance.
 */
public abstract class PsciScreenComposables {
    public static final ComposableLambda aboutTitleItem = ComposableLambdaKt.composableLambdaInstance(-38554699, false, PSCIScreenSingletons.INSTANCE.getAboutTitleItem());
    public static final ComposableLambda pillarsTitleItem = ComposableLambdaKt.composableLambdaInstance(-1676840551, false, PSCIScreenSingletons.INSTANCE.getPillarsTitleItem());
    public static final ComposableLambda strategyHeader = ComposableLambdaKt.composableLambdaInstance(-732744053, false, PSCIScreenSingletons.INSTANCE.getStrategyHeader());
    public static final ComposableLambda pillarsHeader = ComposableLambdaKt.composableLambdaInstance(-1898408179, false, PSCIScreenSingletons.INSTANCE.getPillarsHeader());
    /**
     * These two pieces belong to each member row, while memberDetailTitle and closeIcon serve the
     * detail view.
     */
    public static final ComposableLambda memberAvatar = ComposableLambdaKt.composableLambdaInstance(1474892659, false, PSCIScreenSingletons.INSTANCE.getMemberAvatar());
    public static final ComposableLambda memberArrow = ComposableLambdaKt.composableLambdaInstance(-1061558030, false, PSCIScreenSingletons.INSTANCE.getMemberArrow());
    public static final ComposableLambda memberDetailTitle = ComposableLambdaKt.composableLambdaInstance(-969753425, false, PSCIScreenSingletons.INSTANCE.getMemberDetailTitle());
    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(-1845739472, false, PSCIScreenSingletons.INSTANCE.getCloseIcon());
    public static final ComposableLambda detailListEnd = ComposableLambdaKt.composableLambdaInstance(1364037304, false, PSCIScreenSingletons.INSTANCE.getDetailListEnd());

}
