package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.account.login.PrimaryActionClickListener;
import app.account.login.SecondaryActionClickListener;
import cn.tjldxq.tuyin.R;
import databinding.ChoiceDialogBinding;

/**
 * A dialog offering two options under a title. The chosen option gets the selected mark
 * (room_selected), the other the plain circle; the listener is told which one was chosen
 * (PrimaryActionClickListener / SecondaryActionClickListener kind 2) and the dialog closes.
 */
public class ChoiceDialog extends DialogFragment {
    public static final int DEFAULT_STYLE = 0;

    public final String titleText;
    public final String firstText;
    public final String secondText;
    /** Which option is marked when the dialog opens: 0 the first, 1 the second, -1 none. */
    public final int selected;
    public ChoiceListener listener;
    public ChoiceDialogBinding binding;

    /** Told which option the user picked. */
    public interface ChoiceListener {
        void onFirstChosen();

        void onSecondChosen();
    }

    public ChoiceDialog(String titleText, String firstText, String secondText, int selected) {
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.selected = selected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChoiceDialogBinding binding = ChoiceDialogBinding.inflate(inflater);
        this.binding = binding;
        binding.title.setText(titleText);
        binding.firstText.setText(firstText);
        binding.secondText.setText(secondText);
        if (selected == 0) {
            binding.firstOption.setBackgroundResource(R.mipmap.room_selected);
        } else if (selected == 1) {
            binding.secondOption.setBackgroundResource(R.mipmap.room_selected);
        }
        binding.firstRow.setOnClickListener(new PrimaryActionClickListener(this, 2));
        binding.secondRow.setOnClickListener(new SecondaryActionClickListener(this, 2));
        return binding.getRoot();
    }
}
