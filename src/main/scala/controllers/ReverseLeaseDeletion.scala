package controllers

// Reverse router
class ReverseLeaseDeletion
