package com.velnovex.tokiff.data.model
