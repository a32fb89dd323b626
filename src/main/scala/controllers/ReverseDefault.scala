package controllers

// Reverse router
class ReverseDefault
