/*
 * Lets the user pick one of up to six room types and passes the chosen RoomType to a listener on
 * confirm. onCreateView inflates the layout, checks every required view and stores them in
 * binding. onViewCreated wires item taps, cancel and confirm, then labels items from roomTypes and
 * hides the unused ones. The selection is kept only as a display name in selectedTypeName, and
 * confirm maps it back to a RoomType by name equality. roomTypes must be set before onViewCreated,
 * and itemViews must not be read before binding exists.
 */
package com.star.cosmo.mine.ui.guild;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import kotlin.collections.CollectionsKt;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.mine.bean.RoomType;

import databinding.FileUriUtils;

import click.ViewClickBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import windows.WindowUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuildTypeDialog extends DialogFragment {
    public static final int DEFAULT_STATE;
    /**
     * Null until onCreateView succeeds; the itemViews initializer dereferences it, so itemViews
     * must not be read before that.
     */
    public FileUriUtils binding;
    public OnRoomTypeSelectedListener listener;
    /**
     * Must be non-null by onViewCreated, where its size is read unguarded; confirm instead
     * tolerates null and then reports nothing.
     */
    public ArrayList<RoomType> roomTypes;
    // The six selectable item views, collected once the binding exists
    public final Lazy itemViews = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            TextView[] textViewArr = new TextView[6];
            FileUriUtils binding = GuildTypeDialog.this.binding;
            textViewArr[0] = binding.item0;
            textViewArr[1] = binding.item1;
            textViewArr[2] = binding.item2;
            textViewArr[3] = binding.item3;
            textViewArr[4] = binding.item4;
            textViewArr[5] = binding.item5;
            // List index i matches roomTypes index i in the labeling loop at the end of
            // onViewCreated.
            return CollectionsKt.listOf(textViewArr);
        }
    });
    /**
     * Initial selection used if the user confirms without tapping; it resolves only if some
     * RoomType has exactly this name.
     */
    public String selectedTypeName = "搭子";

    static {
        DEFAULT_STATE = 0;
    }

    public interface OnRoomTypeSelectedListener {
        void onRoomTypeSelected(RoomType roomType);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.mine_dialog_fragment_guild_type, viewGroup, false);
        // id tracks the view being looked up so the exception names the first missing one.
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            id = R.id.confirm;
            TextView confirm = (TextView) ViewBindings.findChildViewById(view, R.id.confirm);
            if (confirm != null) {
                id = R.id.item0;
                TextView item0 = (TextView) ViewBindings.findChildViewById(view, R.id.item0);
                if (item0 != null) {
                    id = R.id.item1;
                    TextView item1 = (TextView) ViewBindings.findChildViewById(view, R.id.item1);
                    if (item1 != null) {
                        id = R.id.item2;
                        TextView item2 = (TextView) ViewBindings.findChildViewById(view, R.id.item2);
                        if (item2 != null) {
                            id = R.id.item3;
                            TextView item3 = (TextView) ViewBindings.findChildViewById(view, R.id.item3);
                            if (item3 != null) {
                                id = R.id.item4;
                                TextView item4 = (TextView) ViewBindings.findChildViewById(view, R.id.item4);
                                if (item4 != null) {
                                    id = R.id.item5;
                                    TextView item5 = (TextView) ViewBindings.findChildViewById(view, R.id.item5);
                                    if (item5 != null) {
                                        id = R.id.roomeTypeLabel;
                                        // roomeTypeLabel is only checked for presence; it is not
                                        // passed into the binding.
                                        if (ViewBindings.findChildViewById(view, R.id.roomeTypeLabel) != null) {
                                            this.binding = new FileUriUtils((FrameLayout) view, cancel, confirm, item0,
                                                    item1, item2, item3, item4, item5);
                                            Dialog dialog = getDialog();
                                            if (dialog != null) {
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    WindowUtils.setBackgroundColor(0, window);
                                                }
                                            }
                                            return this.binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each item gets its own handler, but every handler walks all six items. Exactly one item
        // ends up with the checked background, and the others are reset.
        for (final TextView textView : (List<TextView>) this.itemViews.getValue()) {
            // Highlights the tapped item and remembers its name as the selection
            ViewClickBinder.bind(textView, new Function1() {
                @Override
                public Object invoke(Object o) {
                    View clicked = (View) o;
                    int defaultState = GuildTypeDialog.DEFAULT_STATE;
                    for (TextView itemView : (List<TextView>) GuildTypeDialog.this.itemViews.getValue()) {
                        if (Objects.equals(clicked, itemView)) {
                            itemView.setBackgroundResource(R.mipmap.mine_guild_type_checkbok_img);
                            // The stored name is the item's displayed text. That text was set from
                            // roomTypes below, so the confirm lookup finds it unless names repeat
                            // or the text was changed.
                            GuildTypeDialog.this.selectedTypeName = itemView.getText().toString();
                        } else {
                            itemView.setBackgroundResource(R.drawable.mine_shape_guild_type_data);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        ViewClickBinder.bind(this.binding.cancel, new Function1() {
            @Override
            public Object invoke(Object o) {
                GuildTypeDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        });
        ViewClickBinder.bind(this.binding.confirm, new Function1() {
            @Override
            public Object invoke(Object o) {
                // Dismisses before notifying, so the listener runs after the dialog is already
                // closing.
                GuildTypeDialog.this.dismiss();
                GuildTypeDialog.OnRoomTypeSelectedListener listener = GuildTypeDialog.this.listener;
                if (listener != null) {
                    final String selectedName = GuildTypeDialog.this.selectedTypeName;
                    ArrayList<RoomType> types = GuildTypeDialog.this.roomTypes;
                    RoomType roomType = null;
                    if (types != null) {
                        // Stops at the first name match, so with duplicate names the earlier
                        // RoomType wins.
                        Iterator<RoomType> it = types.iterator();
                        while (it.hasNext()) {
                            RoomType next = it.next();
                            if (Objects.equals(next.getName(), selectedName)) {
                                roomType = next;
                                break;
                            }
                        }
                    }
                    // If no RoomType name equals selectedTypeName, the listener is not called, and
                    // that includes the case where roomTypes is null. This happens, for example,
                    // when the default name is not in the list and the user never tapped an item.
                    if (roomType != null) {
                        listener.onRoomTypeSelected(roomType);
                    }
                }
                return Unit.INSTANCE;
            }
        });
        Math.min(this.roomTypes.size(), 6);
        // Item views without a matching room type are hidden
        for (int i = 0; i < 6; i++) {
            // Visibility 8 is View.GONE. With four room types, items 0 to 3 get names and items 4
            // and 5 are hidden; beyond six types, only the first six are shown.
            if (i >= this.roomTypes.size()) {
                View itemView = ((List<TextView>) this.itemViews.getValue()).get(i);
                itemView.setVisibility(8);
            } else {
                ((List<TextView>) this.itemViews.getValue()).get(i).setText(this.roomTypes.get(i).getName());
            }
        }
    }
}
