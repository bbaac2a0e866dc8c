/*
 * An empty final class with no fields or methods.
 */
package org.ixvilio.psciconnect;

public final class PsciConnectPlaceholder {
}
