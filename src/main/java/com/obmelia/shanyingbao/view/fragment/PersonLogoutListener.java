package com.obmelia.shanyingbao.view.fragment;

import com.obmelia.shanyingbao.common.PrefsUtil;
import com.obmelia.shanyingbao.common.loader.AccountCheckCallback;

/**
 * Called through LoginManager once the user has logged in again: the person tab reloads its data
 * for the new session.
 */
class PersonLogoutListener implements AccountCheckCallback {
    final PersonFragment personFragment;

    PersonLogoutListener(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }

    @Override
    public void onLogout() {
        if (PrefsUtil.getString(personFragment.getActivity(), "isOpenAccount", "").equals("openAccount")) {
            personFragment.personPresenter.requestAccountInfo();
        } else {
            personFragment.personPresenter.checkOpenAccount();
        }
    }
}
