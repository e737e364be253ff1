package vsys

import "encoding/binary"

// Transaction type codes.
const (
	paymentTx          int64 = 1
	registerContractTx int64 = 2
	executeContractTx  int64 = 3
)

type Transaction struct {
	TxId        string
	Timestamp   int64
	Fee         int64
	FeeScale    int16
	Amount      int64
	Attachment  []byte
	Recipient   string
	Contract    []byte
	ContractId  string
	TokenIdx    int32
	Description string
	FuncIdx     int16
	Data        []byte
}

// TxType is a contract registration when Contract holds bytes, else a contract call when
// ContractId is set, else a payment.
func (t *Transaction) TxType() int64 {
	if len(t.Contract) > 0 {
		return registerContractTx
	}
	if t.ContractId != "" {
		return executeContractTx
	}
	return paymentTx
}

// BuildTxData writes the type code and then every field in declared order.
func (t *Transaction) BuildTxData() []byte {
	b := []byte{byte(t.TxType())}
	b = appendBytes(b, []byte(t.TxId))
	b = binary.BigEndian.AppendUint64(b, uint64(t.Timestamp))
	b = binary.BigEndian.AppendUint64(b, uint64(t.Fee))
	b = binary.BigEndian.AppendUint16(b, uint16(t.FeeScale))
	b = binary.BigEndian.AppendUint64(b, uint64(t.Amount))
	b = appendBytes(b, t.Attachment)
	b = appendBytes(b, []byte(t.Recipient))
	b = appendBytes(b, t.Contract)
	b = appendBytes(b, []byte(t.ContractId))
	b = binary.BigEndian.AppendUint32(b, uint32(t.TokenIdx))
	b = appendBytes(b, []byte(t.Description))
	b = binary.BigEndian.AppendUint16(b, uint16(t.FuncIdx))
	return appendBytes(b, t.Data)
}
