// Package vsys holds the wallet logic that the Java classes in package vsys call through gobind.
package vsys

import (
	"crypto/ed25519"
	"crypto/hmac"
	"crypto/sha256"
	"encoding/hex"
)

// Account is an ed25519 key pair derived from a seed and a passphrase.
type Account struct {
	seed string
	keys *Keys
}

// Keys holds the public key and the ed25519 private key of an account.
type Keys struct {
	PublicKey  []byte
	PrivateKey []byte
}

// NewAccount derives the key pair from the HMAC-SHA256 of seed keyed with passphrase.
func NewAccount(seed, passphrase string) *Account {
	mac := hmac.New(sha256.New, []byte(passphrase))
	mac.Write([]byte(seed))
	private := ed25519.NewKeyFromSeed(mac.Sum(nil))
	public := private.Public().(ed25519.PublicKey)
	return &Account{seed: seed, keys: &Keys{PublicKey: public, PrivateKey: private}}
}

func (a *Account) AccountSeed() string {
	return a.seed
}

// Address is the hex of the first 20 bytes of the SHA-256 of the public key.
func (a *Account) Address() string {
	sum := sha256.Sum256(a.keys.PublicKey)
	return hex.EncodeToString(sum[:20])
}

// PrivateKey is the hex of the 32-byte ed25519 seed.
func (a *Account) PrivateKey() string {
	return hex.EncodeToString(ed25519.PrivateKey(a.keys.PrivateKey).Seed())
}

func (a *Account) PublicKey() string {
	return hex.EncodeToString(a.keys.PublicKey)
}

// SignData returns the hex of the ed25519 signature of data.
func (a *Account) SignData(data []byte) string {
	return hex.EncodeToString(ed25519.Sign(a.keys.PrivateKey, data))
}

// VerifySignature reports whether signature is this account's signature of data.
func (a *Account) VerifySignature(data, signature []byte) bool {
	return ed25519.Verify(a.keys.PublicKey, data, signature)
}
