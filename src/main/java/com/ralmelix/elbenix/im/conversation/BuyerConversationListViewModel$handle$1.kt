package com.ralmelix.elbenix.im.conversation
