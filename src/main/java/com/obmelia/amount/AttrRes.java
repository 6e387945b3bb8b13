/*
 * Empty holder class that declares no attribute id constants.
 */
package com.obmelia.amount;

public final class AttrRes {
}
