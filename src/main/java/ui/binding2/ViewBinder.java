/*
 * Implements ViewContract for View without adding any members.
 */
package ui.binding2;

import android.view.View;

import viewkit.ViewContract;

public final class ViewBinder implements ViewContract<View> {
}
