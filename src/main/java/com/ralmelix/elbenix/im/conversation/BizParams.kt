package com.ralmelix.elbenix.im.conversation

import android.os.Bundle
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity

/** The activity's page parameters (ComposeBaseActivity.bizParams: the intent's uri parameters and extras). */
fun ComposeBaseActivity.getBizParams(): Bundle = bizParams
