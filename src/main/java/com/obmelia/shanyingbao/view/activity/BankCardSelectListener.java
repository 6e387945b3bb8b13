/*
 * Click handler for one row's selection icon in a bank card list. It toggles a single selection
 * stored on the activity, which it reaches through the adapter, swaps the icon image and then
 * refreshes the list.
 */
package com.obmelia.shanyingbao.view.activity;

import android.view.View;
import android.widget.ImageView;

import com.obmelia.shanyingbao.R;

class BankCardSelectListener
        implements android.view.View.OnClickListener {

    /**
     * Row index this listener was created for; it is compared with the activity's selectedIndex to
     * decide the toggle.
     */
    private final  int position;

    private final BankListAdapter owner;



    BankCardSelectListener(BankListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When the list holds exactly one card, clicks do nothing, so that card's selection state
        // never changes.
        if (this.owner.activity.bankList.size() != 1) {
            this.owner.activity.enabled = false;
            // Three cases: another row is selected, so this row takes over; this row is selected,
            // so the selection clears to -1; nothing is selected, so this row becomes selected.
            // Example: with selectedIndex 2, clicking row 2 gives -1 and false.
            if (this.owner.activity.selected == true
                    && this.owner.activity.selectedIndex != this.position) {
                ((ImageView) v)
                        .setImageResource(R.drawable.bankcard_selected);
                this.owner.activity.selectedIndex = this.position;
                this.owner.activity.selected = true;
            } else if (this.owner.activity.selected == true) {
                ((ImageView) v)
                        .setImageResource(R.drawable.bankcard_unselected);
                this.owner.activity.selectedIndex = -1;
                this.owner.activity.selected = false;
            } else {
                ((ImageView) v)
                        .setImageResource(R.drawable.bankcard_selected);
                this.owner.activity.selectedIndex = this.position;
                this.owner.activity.selected = true;
            }
            // Rebinds all rows so they reflect the new selectedIndex.
            this.owner.activity.bankAdapter.notifyDataSetChanged();
        }
    }

}
