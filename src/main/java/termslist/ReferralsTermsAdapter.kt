package termslist

import adapter.CompositeAdapter

/** The referral programme's terms: its rich-text description blocks, one row each. */
class ReferralsTermsAdapter : CompositeAdapter()
