/*
 * Fills the pager with three tabs, shown in the order added, for CommunityResourcesQuery,
 * ResidentsAffairsGuide and OnlineLegalAdvice, each added with a null third argument.
 */
package com.telnonix.huanghai;

import com.telnonix.app.TelnonixPagerFragmet;
import com.telnonix.huanghai.weninfuwu.CommunityResourcesQuery;
import com.telnonix.huanghai.weninfuwu.OnlineLegalAdvice;
import com.telnonix.huanghai.weninfuwu.ResidentsAffairsGuide;
import com.telnonix.widget.SimplePagers;

public class WeininfuwuFragment extends TelnonixPagerFragmet {

	@Override
	protected void onCreatePage(SimplePagers simplePagers) {
		simplePagers.add("社区资源", CommunityResourcesQuery.class, null);
		simplePagers.add("办事指南", ResidentsAffairsGuide.class, null);
		simplePagers.add("在线咨询", OnlineLegalAdvice.class, null);
	}

}
