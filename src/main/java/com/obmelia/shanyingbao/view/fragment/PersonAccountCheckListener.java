/*
 * Account-check callback that asks the Person fragment's presenter for account info only when the
 * stored preference isOpenAccount equals "openAccount". A missing value is read as an empty string
 * and does nothing.
 */
package com.obmelia.shanyingbao.view.fragment;

import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

class PersonAccountCheckListener implements AccountCheckCallback {
    final PersonFragment personFragment;

    PersonAccountCheckListener(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }

    @Override
    public void onAccountOpened() {
        String accoutOpenTag = PrefsUtil.getString(personFragment.getActivity(), "isOpenAccount", "");
        if (accoutOpenTag.equals("openAccount")) {
            personFragment.personPresenter.requestAccountInfo();
        }
    }
}
