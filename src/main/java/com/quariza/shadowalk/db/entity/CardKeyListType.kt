/*
 * Captures the List<CardKey> generic type so CardKeyConverter can request a matching Moshi
 * adapter.
 */
package com.quariza.shadowalk.db.entity

import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.db.entity.RuleFilePushEntity.CardKey

class CardKeyListType : TypeToken<List<CardKey>>()
