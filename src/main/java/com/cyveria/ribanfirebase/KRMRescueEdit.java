package com.cyveria.ribanfirebase;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * 整合 Firebase
 */
public class KRMRescueEdit extends FirebaseMessagingService {
}
