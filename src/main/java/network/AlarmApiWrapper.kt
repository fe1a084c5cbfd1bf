package network

import app.config.AlarmApi

/** The alarm API in the holder that the shopping-TV alarm dialog's repository is built with. */
class AlarmApiWrapper(api: AlarmApi) : ServiceHolder(api)
