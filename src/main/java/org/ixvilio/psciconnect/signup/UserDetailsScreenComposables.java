package org.ixvilio.psciconnect.signup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the user details screen's composable lambdas as static singletons. The class is abstract
 * and never instantiated, so each lambda is created once and reused.
 */
public abstract class UserDetailsScreenComposables {
    /**
     * The first argument is the composition key and must stay distinct and stable. false marks the
     * instance as untracked.
     */
    public static final ComposableLambda userDetailsLambda1 = ComposableLambdaKt.composableLambdaInstance(-1773184377, false, ComposableSingletons$UserDetailsScreenKt$lambda_1$1.b);
    public static final ComposableLambda userDetailsLambda2 = ComposableLambdaKt.composableLambdaInstance(-230196738, false, ComposableSingletons$UserDetailsScreenKt$lambda_2$1.b);
    public static final ComposableLambda userDetailsLambda3 = ComposableLambdaKt.composableLambdaInstance(587698623, false, ComposableSingletons$UserDetailsScreenKt$lambda_3$1.b);
    public static final ComposableLambda userDetailsLambda4 = ComposableLambdaKt.composableLambdaInstance(1405593984, false, ComposableSingletons$UserDetailsScreenKt$lambda_4$1.b);
    public static final ComposableLambda userDetailsLambda5 = ComposableLambdaKt.composableLambdaInstance(-2071477951, false, ComposableSingletons$UserDetailsScreenKt$lambda_5$1.b);
    public static final ComposableLambda userDetailsLambda6 = ComposableLambdaKt.composableLambdaInstance(-1146740544, false, ComposableSingletons$UserDetailsScreenKt$lambda_6$1.b);

}
