package vsys

import (
	"encoding/binary"
	"strings"
)

// Entry types of contract call data.
const (
	amountType  int8 = 1
	addressType int8 = 2
	textType    int8 = 3
)

// DataEncoder writes an argument count and typed entries.
type DataEncoder struct {
	buf []byte
}

// DataEntry is one decoded entry: its type and its encoded value.
type DataEntry struct {
	Type  int8
	value []byte
}

// Func is one function named in a contract's descriptors.
type Func struct {
	Name string
}

// Textual holds the three text parts of a contract.
type Textual struct {
	Triggers       string
	Descriptors    string
	StateVariables string
}

type Contract struct {
	ContractId       string
	Contract         []byte
	Max              int64
	Unity            int64
	TokenDescription string
	Amount           int64
	TokenIdx         int32
	Recipient        string
	SenderPublicKey  string
	NewUnity         int64
	NewIssuer        string
	textual          *Textual
	funcs            []*Func
}

// EncodeArgAmount appends the argument count as 2 bytes big-endian.
func (e *DataEncoder) EncodeArgAmount(argAmount int16) {
	e.buf = binary.BigEndian.AppendUint16(e.buf, uint16(argAmount))
}

func (e *DataEncoder) Result() []byte {
	return e.buf
}

func (e *DataEncoder) encodeAmount(amount int64) {
	e.buf = append(e.buf, byte(amountType))
	e.buf = binary.BigEndian.AppendUint64(e.buf, uint64(amount))
}

// encodeText writes an address or text entry.
func (e *DataEncoder) encodeText(entryType int8, text string) {
	e.buf = appendBytes(append(e.buf, byte(entryType)), []byte(text))
}

// appendBytes appends v with a 2-byte big-endian length.
func appendBytes(b, v []byte) []byte {
	return append(binary.BigEndian.AppendUint16(b, uint16(len(v))), v...)
}

func (e *DataEntry) amount() int64 {
	return int64(binary.BigEndian.Uint64(e.value))
}

func (e *DataEntry) text() string {
	return string(e.value[2:])
}

// decodeEntries reads encoder output; it returns nil unless d holds exactly entries of the given types.
func decodeEntries(d []byte, types ...int8) []*DataEntry {
	if len(d) < 2 || int(binary.BigEndian.Uint16(d)) != len(types) {
		return nil
	}
	d = d[2:]
	entries := make([]*DataEntry, len(types))
	for i, t := range types {
		if len(d) < 3 || int8(d[0]) != t {
			return nil
		}
		n := 8
		if t != amountType {
			n = 2 + int(binary.BigEndian.Uint16(d[1:]))
		}
		if len(d) < 1+n {
			return nil
		}
		entries[i] = &DataEntry{Type: t, value: d[1 : 1+n]}
		d = d[1+n:]
	}
	if len(d) != 0 {
		return nil
	}
	return entries
}

func (c *Contract) BuildRegisterData() []byte {
	e := &DataEncoder{}
	e.EncodeArgAmount(3)
	e.encodeAmount(c.Max)
	e.encodeAmount(c.Unity)
	e.encodeText(textType, c.TokenDescription)
	return e.Result()
}

func (c *Contract) BuildIssueData() []byte {
	return c.buildAmountData()
}

func (c *Contract) BuildDestroyData() []byte {
	return c.buildAmountData()
}

func (c *Contract) buildAmountData() []byte {
	e := &DataEncoder{}
	e.EncodeArgAmount(1)
	e.encodeAmount(c.Amount)
	return e.Result()
}

func (c *Contract) BuildSendData() []byte {
	e := &DataEncoder{}
	e.EncodeArgAmount(2)
	e.encodeAmount(c.Amount)
	e.encodeText(addressType, c.Recipient)
	return e.Result()
}

func (c *Contract) DecodeRegister(d []byte) {
	if e := decodeEntries(d, amountType, amountType, textType); e != nil {
		c.Max, c.Unity, c.TokenDescription = e[0].amount(), e[1].amount(), e[2].text()
	}
}

func (c *Contract) DecodeIssue(d []byte) {
	if e := decodeEntries(d, amountType); e != nil {
		c.Amount = e[0].amount()
	}
}

func (c *Contract) DecodeDestroy(d []byte) {
	c.DecodeIssue(d)
}

func (c *Contract) DecodeSend(d []byte) {
	if e := decodeEntries(d, amountType, addressType); e != nil {
		c.Amount, c.Recipient = e[0].amount(), e[1].text()
	}
}

func (c *Contract) DecodeSplit(d []byte) {
	if e := decodeEntries(d, amountType); e != nil {
		c.NewUnity = e[0].amount()
	}
}

func (c *Contract) DecodeSupersede(d []byte) {
	if e := decodeEntries(d, addressType); e != nil {
		c.NewIssuer = e[0].text()
	}
}

// DecodeTexture reads the triggers, descriptors and state variables from Contract and adds
// one Func per comma-separated name in the descriptors.
func (c *Contract) DecodeTexture() {
	e := decodeEntries(c.Contract, textType, textType, textType)
	if e == nil {
		return
	}
	c.textual = &Textual{Triggers: e[0].text(), Descriptors: e[1].text(), StateVariables: e[2].text()}
	for _, name := range strings.Split(c.textual.Descriptors, ",") {
		if name != "" {
			c.funcs = append(c.funcs, &Func{Name: name})
		}
	}
}
